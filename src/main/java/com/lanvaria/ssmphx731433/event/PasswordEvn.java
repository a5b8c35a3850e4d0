package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: the gesture password was set or checked.
 */
public class PasswordEvn {
}
