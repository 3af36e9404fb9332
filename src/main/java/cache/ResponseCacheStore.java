package cache;

import java.util.List;

import androidx.annotation.NonNull;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie 缓存接口
 */
public interface ResponseCacheStore extends CookieJar {

    /**
     * 放入数据到缓存中
     *
     * @param request  请求地址
     * @param response Cookie 列表
     */
    @Override
    default void saveFromResponse(@NonNull HttpUrl request, @NonNull List<Cookie> response) {

        // OkHttp hands each response's cookies here; put stores them under the request URL.
        put(request, response);
    }

    @Override
    default List<Cookie> loadForRequest(@NonNull HttpUrl request) {
        // Whatever get returns is what OkHttp attaches to the request.
        return get(request);
    }

    /**
     * 从缓存中获取数据
     *
     * @param request 请求地址
     */
    List<Cookie> get(HttpUrl request);

    /**
     * 放入数据到缓存中
     *
     * @param request   请求地址
     * @param responses Cookie 列表
     */
    void put(HttpUrl request, List<Cookie> responses);

    /**
     * 移除所有缓存
     */
    void evictAll();

    /**
     * 移除该请求地址的缓存
     *
     * @param request 请求地址
     */
    void remove(HttpUrl request);

    /**
     * 放入数据到缓存中
     *
     * @param request  请求地址
     * @param response Cookie
     */
    void add(HttpUrl request, Cookie response);
}
