package com.example.walking_punch.constant;

public class ChatApi {

    public static String PRODUCTID = "step1";

    /**
     * The flavour A1006.
     */
    public static String channelid = "1006";

    /**
     * The server; the setting walking_punch.server points the app at another one.
     */
    public static String BASE_URL = System.getProperty("walking_punch.server", "http://127.0.0.1:8080/");
}
