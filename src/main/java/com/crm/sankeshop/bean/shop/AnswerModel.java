/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.crm.sankeshop.bean.shop;

public class AnswerModel {
}
