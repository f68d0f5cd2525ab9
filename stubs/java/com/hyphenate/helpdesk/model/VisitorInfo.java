// Stand-in for the Easemob helpdesk SDK's VisitorInfo (SDK not served by the registry).
package com.hyphenate.helpdesk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the service agent is told about the visitor. Setters chain.
 */
public class VisitorInfo implements Parcelable {

    private String name;
    private String nickName;
    private String phone;
    private String email;
    private String qq;
    private String companyName;
    private String description;

    public VisitorInfo() {
    }

    protected VisitorInfo(Parcel in) {
        name = in.readString();
        nickName = in.readString();
        phone = in.readString();
        email = in.readString();
        qq = in.readString();
        companyName = in.readString();
        description = in.readString();
    }

    public VisitorInfo name(String value) {
        name = value;
        return this;
    }

    public VisitorInfo nickName(String value) {
        nickName = value;
        return this;
    }

    public VisitorInfo phone(String value) {
        phone = value;
        return this;
    }

    public VisitorInfo email(String value) {
        email = value;
        return this;
    }

    public VisitorInfo qq(String value) {
        qq = value;
        return this;
    }

    public VisitorInfo companyName(String value) {
        companyName = value;
        return this;
    }

    public VisitorInfo description(String value) {
        description = value;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(nickName);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(qq);
        dest.writeString(companyName);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
        @Override
        public VisitorInfo createFromParcel(Parcel in) {
            return new VisitorInfo(in);
        }

        @Override
        public VisitorInfo[] newArray(int size) {
            return new VisitorInfo[size];
        }
    };
}
