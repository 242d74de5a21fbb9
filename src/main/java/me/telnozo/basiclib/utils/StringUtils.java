package me.telnozo.basiclib.utils;

import android.annotation.SuppressLint;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

public class StringUtils {

  /**
   * <p>
   * Checks if a CharSequence is whitespace, empty ("") or null or "null".
   * </p>
   *
   * <pre>
   * StringUtils.isBlank(null)      = true
   * StringUtils.isBlank("")        = true
   * StringUtils.isBlank(" ")       = true
   * StringUtils.isBlank("bob")     = false
   * StringUtils.isBlank("  bob  ") = false
   * </pre>
   *
   * @param cs the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is null, empty or whitespace
   */
  public static boolean isBlank(final CharSequence cs) {
    // The literal "null" in any case also counts as blank, but only as the whole string: " null "
    // is not blank.
    return (cs == null || StringUtils.isBlanks(cs) || "null".equalsIgnoreCase(cs.toString()));
  }

  /**
   * <p>Checks if a CharSequence is empty ("") or null or "null".</p>
   *
   * <pre>
   * StringUtils.isEmpty(null)            = true
   * StringUtils.isEmpty("null")          = true
   * StringUtils.isEmpty("")              = true
   * StringUtils.isEmpty(" ")             = false
   * StringUtils.isEmpty("bob")           = false
   * StringUtils.isEmpty("  bob  ")       = false
   * </pre>
   * <p>
   * <p>It does not trim the CharSequence.
   * That functionality is available in isBlank().</p>
   *
   * @param cs the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is empty or null or "null"
   */
  public static boolean isEmpty(final CharSequence cs) {
    // "NULL" counts as empty too; whitespace does not.
    return (cs == null || StringUtils.isEmptys(cs) || "null".equalsIgnoreCase(cs.toString()));
  }

  /**
   * <p>Checks if a CharSequence is not empty (""), not null and not whitespace only.</p>
   *
   * <pre>
   * StringUtils.isNotBlank(null)      = false
   * StringUtils.isNotBlank("")        = false
   * StringUtils.isNotBlank(" ")       = false
   * StringUtils.isNotBlank("bob")     = true
   * StringUtils.isNotBlank("  bob  ") = true
   * </pre>
   *
   * @param cs the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is
   * not empty and not null and not whitespace
   */
  public static boolean isNotBlank(final CharSequence cs) {
    return !StringUtils.isBlank(cs);
  }

  /**
   * <p>Checks if a CharSequence is not empty (""), not null and not "null".</p>
   *
   * <pre>
   * StringUtils.isNotEmpty(null)      = false
   * StringUtils.isNotEmpty("null")    = false
   * StringUtils.isNotEmpty("")        = false
   * StringUtils.isNotEmpty(" ")       = true
   * StringUtils.isNotEmpty("bob")     = true
   * StringUtils.isNotEmpty("  bob  ") = true
   * </pre>
   *
   * @param cs the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is not empty and not null
   */
  public static boolean isNotEmpty(final CharSequence cs) {
    return !isEmpty(cs);
  }

  /**
   * <p>Checks if the CharSequence contains only whitespace.</p>
   *
   * <p>Whitespace is defined by {@link Character#isWhitespace(char)}.</p>
   *
   * <pre>
   * StringUtils.isBlanks(null)      = true
   * StringUtils.isBlanks("")        = true
   * StringUtils.isBlanks(" ")       = true
   * StringUtils.isBlanks("bob")     = false
   * StringUtils.isBlanks("  bob  ") = false
   * </pre>
   *
   * @param cs the CharSequence to check, may be null
   * @return {@code true} if only whitespace
   */
  private static boolean isBlanks(final CharSequence cs) {
    int strLen;
    if (cs == null || (strLen = cs.length()) == 0) {
      return true;
    }
    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(cs.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * <p>Checks if a CharSequence is empty ("") or null.</p>
   *
   * <pre>
   * StringUtils.isEmptys(null)      = true
   * StringUtils.isEmptys("")        = true
   * StringUtils.isEmptys(" ")       = false
   * StringUtils.isEmptys("bob")     = false
   * StringUtils.isEmptys("  bob  ") = false
   * </pre>
   * <p>
   * <p>It does not trim the CharSequence.
   * That functionality is available in isBlank().</p>
   *
   * @param cs the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is empty or null
   */
  private static boolean isEmptys(final CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  /**
   * 百分比（取整）
   *
   * @param current 当前num
   * @param max 最大num
   * @return
   */
  public static int getPercent(float current, float max) {
    NumberFormat numberFormat = NumberFormat.getInstance();
    numberFormat.setMaximumFractionDigits(0);
    // Rounds half-even: 1/8 gives 12.5, shown as 12. max of 0 formats as a non-number and
    // parseInt throws; results of 1000 or more may carry locale grouping separators, which
    // parseInt also rejects.
    return Integer.parseInt(numberFormat.format(current / max * 100));
  }

  /**
   * 百分比
   *
   * @param current 当前num
   * @param max 最大num
   * @return
   */
  public static String getPercentString(float current, float max) {
    NumberFormat numberFormat = NumberFormat.getInstance();
    numberFormat.setMaximumFractionDigits(0);
    return String.valueOf(Integer.parseInt(numberFormat.format(current / max * 100)) + "%");
  }

  /**
   * @param percent 0-1
   * @return 1-100%
   */

  public static String getPercent(String percent) {
    float per = Float.parseFloat(percent);
    per = per * 100;
    // Truncates: "0.129" gives "12%".
    return (int) per + "%";
  }

  /**
   * 将 ...,..,..,... 格式的字符串化为集合
   *
   * @param url
   * @return
   */
  public static List<String> splitUrl(String url) {
    // Trailing empty entries are dropped ("a,b," gives [a, b]); the list is fixed-size.
    return Arrays.asList(url.split(","));
  }

  /**
   * 文件名去除时间戳
   *
   * @param name
   * @return
   */
  public static String getFileRealName(String name) {
    if (name == null || name.contains("&and&")) {
      // Null gives ""; otherwise the text after the first marker: "123&and&doc.pdf" gives
      // "doc.pdf".
      return name == null ? "" : name.substring(name.indexOf("&and&") + 5);
    } else {
      return name;
    }
  }

  /**
   * 获取文件本地名称，含有 & and &的名称只适用本地文件
   *
   * @param name
   * @return
   */
  public static String getTimestampName(String name) {
    if (name.contains("&and&")) {
      // Without the marker the name must contain a dot, or substring throws.
      return name.substring(0, name.indexOf("&and&"));
    } else {
      return getNormalTimestampName(name);
    }
  }

  /**
   * 获取文件本地名称（不包括后缀），含有 & and &的名称只适用本地文件
   *
   * @param name
   * @return
   */
  public static String getTimestampNameNoSuffix(String name) {
    String temp = "";
    if (name != null) {
      // A non-null name must contain the marker and a dot before it, or substring throws.
      temp = name.substring(0, name.indexOf("&and&"));
      temp = temp.substring(0, temp.indexOf("."));
    }
    return temp;
  }

  /**
   * 文件名去除后缀
   *
   * @param name
   * @return
   */
  public static String getNormalTimestampName(String name) {
    // Cuts at the first dot: "a.tar.gz" gives "a".
    return name.substring(0, name.indexOf("."));
  }

  /**
   * 根据客户端contentType获取后缀名
   *
   * @param contentType
   * @return
   */
  public static String getSuffix(String contentType) {
    String suffix = contentType;
    // Drops the first character whenever a dot appears anywhere, e.g. ".pdf" gives "pdf".
    if (suffix.contains(".")) {
      suffix = contentType.substring(1);
    }
    return suffix;
  }

  @SuppressLint("DefaultLocale")
  public static String getFileSize(String fileSize) {
    String result = "";
    if (null != fileSize) {
      long size = Long.parseLong(fileSize);
      // Thresholds are strict: 1048576 gives "1024.00KB", 1048577 gives "1.00MB", 1024 gives
      // "1024B". A non-numeric string throws NumberFormatException.
      if (size > (1024 * 1024)) {
        double sizeM = size / 1024.0 / 1024;
        result = String.format("%.2f", sizeM) + "MB";
      } else if (size > 1024) {
        double sizeK = size / 1024.0;
        result = String.format("%.2f", sizeK) + "KB";
      } else {
        result = size + "B";
      }
    }
    return result;
  }
}
