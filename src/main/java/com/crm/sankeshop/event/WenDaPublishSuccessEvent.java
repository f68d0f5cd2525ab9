/*
 * No fields: an instance is meaningful only through its class.
 */
package com.crm.sankeshop.event;

public class WenDaPublishSuccessEvent {
}
