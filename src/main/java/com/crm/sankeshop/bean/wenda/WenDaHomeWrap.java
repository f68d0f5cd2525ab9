/*
 * Pairs a list of questions with a list of expert users.
 */
package com.crm.sankeshop.bean.wenda;

import com.crm.sankeshop.bean.user.SheQuUser;

import java.util.List;

public class WenDaHomeWrap {

    public List<WenModel> questionList;

    public List<SheQuUser> expertUserList;
}
