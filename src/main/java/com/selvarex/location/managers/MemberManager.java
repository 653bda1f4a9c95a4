package com.selvarex.location.managers;

import android.content.Context;

import com.google.gson.Gson;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.beans.Member;

public class MemberManager {

    /**
     * Never returns null: a missing value, unparsable JSON or any exception all give an empty
     * Member.
     */
    public static Member getMember(Context context) {
        try {
            final String json = SPUtil.getString(context, "MEMBER", "MEMBER_KEY");
            final Gson gson = new Gson();
            Member member = gson.fromJson(json, Member.class);
            if (member != null) {
                return member;
            } else return new Member();
        } catch (Exception e) {
            e.printStackTrace();
            return new Member();

        }
    }
}
