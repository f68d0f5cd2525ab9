// Stand-in for the Easemob helpdesk SDK's AgentIdentityInfo (SDK not served by the registry).
package com.hyphenate.helpdesk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names the agent a chat should be routed to.
 */
public class AgentIdentityInfo implements Parcelable {

    private final String agentName;

    public AgentIdentityInfo(String agentName) {
        this.agentName = agentName;
    }

    protected AgentIdentityInfo(Parcel in) {
        agentName = in.readString();
    }

    public String getAgentName() {
        return agentName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AgentIdentityInfo> CREATOR = new Creator<AgentIdentityInfo>() {
        @Override
        public AgentIdentityInfo createFromParcel(Parcel in) {
            return new AgentIdentityInfo(in);
        }

        @Override
        public AgentIdentityInfo[] newArray(int size) {
            return new AgentIdentityInfo[size];
        }
    };
}
