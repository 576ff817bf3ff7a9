package com.velmevan.lovetaste.app;

/**
 * Base of the screens whose transparent title lies over a header image. BaseActivity applies no
 * window or status-bar treatment of its own, so there is nothing to leave out: it is the same API.
 */
public abstract class BaseNotAutoActivity extends BaseActivity {
}
