/*
 * Serializable user profile: ids and dates, names, contact numbers, region, avatar, balances and
 * points, verification and department fields, a chat login pair and sales-role fields. All but
 * three fields are strings, dates, balances and points included, so comparisons or arithmetic need
 * parsing first; the int fields isProfession, realNameStatus and isSaler read as 0 when never set.
 */
package com.crm.sankeshop.bean.user;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public String id;
    /**
     * 创建时间
     */
    public String createDate;
    /**
     * 最后登录时间
     */
    public String lastloginDate;

    /**
     * 最后登陆ip
     */
    public String lastloginIp;

    /**
     * 创建人名
     */
    public String createName;

    /**
     * 创建人
     */
    public String createId;

    /**
     * 名称
     */
    public String name;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 邮箱
     */
    public String buscode;

    /**
     * 电话
     */
    public String phone;

    /**
     * 证书
     */
    public String cardNo;

    /**
     * 备注
     */
    public String note;

    /**
     * 指定组织
     */
    public String deptId;

    /**
     * 所在省
     */
    public String province;


    public String number;

    /**
     * 所在市
     */
    public String city;

    /**
     * 所在村
     */
    public String district;

    /**
     * 所在区域
     */
    public String area;


    /**
     * 头像
     */
    public String img;

    /**
     * 性别
     */
    public String gender;

    /**
     * 医保类型
     */
    public int isProfession;

    /**
     * 账户余额
     */
    public String balance;
    /**
     * 总积分
     */
    public String totalIntegral;
    /**
     * 总支出
     */
    public String totalExpense;

    /**
     * 创建人
     */
    public String creator;

    /**
     * 签名
     */
    public String selfIntroduction;

    /**
     * 生日,格式是 yyyy-MM-dd
     */
    public String birthday;

    /**
     * serviceCustomer and serviceCustomerId are two independent strings; nothing here keeps them
     * in step.
     */
    public String serviceCustomer;
    public String serviceCustomerId;

    /**
     * 实名状态 realNameStatus ; 0 默认， 2审核中
     */
    public int realNameStatus;
    /**
     * One of three separate phone fields, with phone and telephone; none is derived from another.
     */
    public String certificatePhone;

    /**
     * 部门名称
     */
    public String deptName;

    public String telephone;

    /**
     * hxUserName and hxPassWord form a login pair kept as plain strings.
     */
    public String hxUserName;//环信

    public String hxPassWord;



    //餐盟
    public int isSaler;
    public String levelName;
    public String companyId;
}
