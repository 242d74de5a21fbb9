/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

public class DiscuzForumDeleteReportBean {
}
