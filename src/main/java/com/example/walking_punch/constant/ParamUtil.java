/*
 * Builds the common request envelope of product id, version and channel id. getParam(Map) nests
 * the caller's data under "param" and returns it as a JSON string. The other two methods return
 * the bare envelope, as a Map or as a fastjson string, each with its own fixed channel id.
 */
package com.example.walking_punch.constant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.walking_punch.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class ParamUtil {

    public static Map getParam1() {

        try {

            Map<String, String> param = new HashMap<>();
            param.put("productid", ChatApi.PRODUCTID);
            param.put("version", "1.0.0");
            param.put("channelid", "10000");

            return param;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if building the map throws, so callers get null instead of a map.
        return null;

    }

    /**
     * ChatApi.channelid is a non-final static, so whatever value it holds at call time is sent.
     * For example, {userId:5} becomes
     * {"productid":"step1","version":"1.0.0","channelid":"1006","param":{"userId":5}}, with key
     * order left to HashMap.
     */
    public static String getParam(Map map) {
        Map<String, Object> param = new HashMap<>();
        param.put("productid", ChatApi.PRODUCTID);
        param.put("version", "1.0.0");
        param.put("channelid", ChatApi.channelid);
        LogUtil.d("==--", ChatApi.channelid);
        param.put("param", map);

        return new JSONObject(param).toString();

    }


    /**************原始数据***********************/
    public static String getParam() {
        try {

            Map<String, String> param = new HashMap<>();
            param.put("productid", ChatApi.PRODUCTID);
            param.put("version", "1.0.0");
            param.put("channelid", "A0000");
            return JSON.toJSONString(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
