/*
 * Empty public class with no fields, methods or behavior.
 */
package com.velmevan.lovetaste.view.service;

public class CheckUpDataController {
}
