/*
 * Converts between JSON text, Java objects and untyped maps with Gson. parseMap, parseListOfMaps
 * and fromObject share one static Gson instance, while the other methods create a new Gson on each
 * call. Failure handling differs: fromJson and fromObject print the stack trace and return null,
 * the list methods return the elements read before the error, and the two map parsers let Gson's
 * exceptions through.
 */
package com.cc.module_tools.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    private GsonUtils() {
    }

    private static Gson gson = new Gson();

    public static <T> Map<String, T> parseMap(String json) {
        Map<String, T> map = null;
        if (gson != null) {
            // T is erased at runtime, so Gson reads the values with its default types, such as
            // numbers as Double and nested objects as maps, whatever T the caller expects. A
            // mismatch only shows as a ClassCastException where a value is used.
            Type type = new TypeToken<Map<String, T>>() {
            }.getType();
            map = gson.fromJson(json, type);
        }

        return map;
    }

    public static <T> List<Map<String, T>> parseListOfMaps(String json) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // Uses the same erasure as parseMap, so each inner map holds Gson's default value
            // types.
            Type type = new TypeToken<List<Map<String, T>>>() {
            }.getType();
            list = gson.fromJson(json, type);
        }
        return list;
    }

    public static <T> T cast(Object obj) {
        // Nothing is checked here, so a wrong type fails later, where the caller assigns or uses
        // the result.
        return (T) obj;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 任意类对象转化为目标对象
     */
    public static <T> T fromObject(Object object, Class<T> clazz) {
        if (gson != null) {
            try {
                // Round-trips through JSON text, so any object converts to clazz by matching field
                // names. For example, a Map with key "id" becomes a bean with its id field set.
                return gson.fromJson(GsonUtils.toJson(object), clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> List<T> listFromObject(Object object, Class<T> clazz) {
        Gson gson = new Gson();
        List<T> ts = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();
            // The object must serialize to a JSON array; anything else makes getAsJsonArray throw,
            // which is caught and yields an empty list.
            JsonArray jsonArray = parser.parse(toJson(object)).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                ts.add(gson.fromJson(jsonElement, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts;
    }

    /** The name some callers use for {@link #listFromJson}. */
    public static <T> List<T> GsonToList(String json, Class<T> clazz) {
        return listFromJson(json, clazz);
    }

    public static <T> List<T> listFromJson(String json, Class<T> clazz) {
        Gson gson = new Gson();
        List<T> listData = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();
            // Elements are added one at a time, so a bad element stops the loop but keeps the
            // elements before it.
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                listData.add(gson.fromJson(jsonElement, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listData;
    }

    public static String toJson(Object object) {
        Gson gson = new Gson();
        // Gson writes a null object as the text "null".
        return gson.toJson(object);
    }


}
