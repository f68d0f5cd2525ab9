/*
 * Serializable doctor profile with identity, title, department, hospital, practiceNo and
 * qualificationNo, a synopsis, and three int status fields for the image-text, video and phone
 * services.
 */
package com.crm.sankeshop.bean.hospital;

import java.io.Serializable;

public class DoctorBean implements Serializable {

    public String id;
    public String uid;
    public String title;
    public String image;
    public String name;
    public String department;
    public String practiceNo;
    public String qualificationNo;
    public String hospital;
    public String excel;

    public int imageTextStatus;
    public int videoStatus;
    public int phoneStatus;

    public String synopsis;

}
