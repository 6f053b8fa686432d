package it.dalvara.routerdataservice.huawei.session;

import c.s;

import it.dalvara.routerdataservice.debug.DebugFlag;
import it.dalvara.routerdataservice.huawei.session.interceptor.CommonInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.x;

public class ApiServiceFactory {

    String cookie;
    String token;

    private long connectTimeout = 11000;
    private long readTimeout = 11000;

    public ApiServiceFactory() {
    }

    public RouterApi createService(){

        x.a_2 builder = new x.a_2()
                .b(false)
                .a(connectTimeout, TimeUnit.MILLISECONDS)
                .b(readTimeout, TimeUnit.MILLISECONDS);

        if (DebugFlag.isEnabled()){
            okhttp3.a.a_2 logging = new okhttp3.a.a_2();
            logging.a(okhttp3.a.a_2.a_3.BODY);
            builder.a(logging);
        }

        builder.a(new CommonInterceptor());
        if (cookie != null && token != null) {
            cookie = cookie.replace("\n", "");
            builder.a(new HeaderInterceptor(this));
        }

        x client = builder.a();
        String baseUrl="http://192.168.1.1";
        s retro = new s.a_2()
                .a(baseUrl)
                .a(c.a.b.a_2.a())
                .a(client)
                .a();

        return retro.a(RouterApi.class);
    }

    public void setConnectTimeout(long timeout){
        connectTimeout = timeout;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
