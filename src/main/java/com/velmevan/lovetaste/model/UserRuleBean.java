package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/agreement; UserRuleActivity reads nothing from it.
 */
public class UserRuleBean {
}
