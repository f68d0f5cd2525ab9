/*
 * Has no state; an instance signals only by being of this type.
 */
package com.crm.sankeshop.event;

public class LogoutEvent {
}
