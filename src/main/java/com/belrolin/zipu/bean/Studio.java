package com.belrolin.zipu.bean;

/**
 * Request body of its RetrofitApiService endpoint. No caller fills in a field of it.
 */
public class Studio {
}
