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
     * @param cookies Cookie 列表
     */
    @Override
    default void saveFromResponse(@NonNull HttpUrl request, @NonNull List<Cookie> cookies) {

        // OkHttp hands each response's cookies here; put stores them under the request URL.
        put(request, cookies);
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
     * @param cookies Cookie 列表
     */
    void put(HttpUrl request, List<Cookie> cookies);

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
     * @param cookie Cookie
     */
    void add(HttpUrl request, Cookie cookie);
}
