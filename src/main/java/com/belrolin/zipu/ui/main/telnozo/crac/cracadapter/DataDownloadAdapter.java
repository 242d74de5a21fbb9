/*
 * Declares DataDownloadAdapter, a class with no fields, constructors or methods.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.cracadapter;

public class DataDownloadAdapter {
}
