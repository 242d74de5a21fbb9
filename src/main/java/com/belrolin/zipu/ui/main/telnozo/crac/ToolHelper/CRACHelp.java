/*
 * Static helpers that Base64-decode and Base64-encode strings, and that derive a value from a
 * dot-separated Base64 string whose second part holds a JSON header.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.util.Base64;

import com.google.gson.Gson;
import com.belrolin.zipu.bean.SaveHeader;

public class CRACHelp {

    public int key = 0;

    /**
     * Returns "" for null or empty input; otherwise decodes with Base64.DEFAULT and builds a
     * String in the platform charset.
     */
    public static String getdecode64(String base64) {

        if (base64 == null || base64.equals("")){
            return "";
        }
        String hello = new String(Base64.decode(base64.getBytes(),
                Base64.DEFAULT));
        return hello;
    }

    /**
     * Encodes rather than decodes; with Base64.DEFAULT the output is line-wrapped and ends with a
     * newline.
     */
    public static String setdecode64(String base64) {

        if (base64 == null || base64.equals("")){
            return "";
        }

        String hello = Base64.encodeToString(base64.getBytes(),
                Base64.DEFAULT);

        return hello;
    }

    /**
     * Decodes the input, splits it on dots and decodes the second part as JSON into SaveHeader, so
     * the decoded string must contain a dot. It then decodes pw, drops its first three characters,
     * parses the rest and adds one. For example, a decoded pw "123456" gives 456, then 457, then
     * "123457". Null, empty or "qm" input yields "".
     */
    public static String getmm(String qmmm){
        String aa= "";
        if (qmmm != null && !qmmm.equals("") && !qmmm.equals("qm")){
            String mmm = getdecode64(qmmm);
            String[] whois = mmm.split("\\.");

            String cc = getdecode64(whois[1]);

            Gson gson = new Gson();
            SaveHeader headerBean = gson.fromJson(cc, SaveHeader.class);
            String  bb = getdecode64(headerBean.getpw());
            String strs = bb.substring(3);
            int x = Integer.parseInt(strs);
            x = x + 1;
            String a = "123" + x;
            aa = a;
        }

        return aa;
    }

}
