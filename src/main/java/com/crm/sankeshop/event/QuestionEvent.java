/*
 * Carries a list of ProductQuestion by reference, so later changes to that list show through.
 */
package com.crm.sankeshop.event;

import com.crm.sankeshop.bean.shop.ProductQuestion;

import java.util.List;

public class QuestionEvent {

    public List<ProductQuestion> productQuestions;

    public QuestionEvent(List<ProductQuestion> productQuestions) {
        this.productQuestions = productQuestions;
    }
}
