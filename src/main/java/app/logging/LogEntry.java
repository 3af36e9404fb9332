/*
 * Holds one log record's fields and formats them as a single comma-separated line, stamped with
 * the time toString is called.
 */
package app.logging;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.utils.StringUtils;

public final class LogEntry {
    public String tag;
    public String module;
    public String action;
    public String result;
    public String detail1;
    public String detail2;
    public String detail3;

    public LogEntry(String tag, String module, String action, String result,
        String detail1, String detail2, String detail3){
        this.tag = tag;
        this.module = module;
        this.action = action;
        this.result = result;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
    }

    // Comma-separated: timestamp, the four fields, then the three details cut to 20 characters
    @Override
    public final String toString(){
        // The timestamp uses the local clock down to milliseconds, with no separators.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // String concatenation writes a null tag, module, action or result as the text null.
        StringBuffer sb =
            new StringBuffer(sdf.format(Calendar.getInstance().getTime()))
            .append("," + tag)
            .append("," + module)
            .append("," + action)
            .append("," + result);

        // Only details of 21 or more characters change; a 20-character detail passes through
        // substring unchanged.
        sb.append("," + (StringUtils.isEmpty(detail1) || (detail1.length() < 20) ? detail1 : detail1.substring(0,20)));
        sb.append("," + (StringUtils.isEmpty(detail2) || (detail2.length() < 20) ? detail2 : detail2.substring(0,20)));
        sb.append("," + (StringUtils.isEmpty(detail3) || (detail3.length() < 20) ? detail3 : detail3.substring(0,20)));

        return sb.toString();
    }

}
