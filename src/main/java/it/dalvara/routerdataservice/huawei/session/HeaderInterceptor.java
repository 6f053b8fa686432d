package it.dalvara.routerdataservice.huawei.session;

import java.io.IOException;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.u;

class HeaderInterceptor implements u {

    final ApiServiceFactory factory;

    HeaderInterceptor(ApiServiceFactory factory) {
        this.factory = factory;
    }

    @Override
    public ac intercept(u.a_2 chain) throws IOException {
        aa original = chain.a();
        aa.a_2 builder = original.e();
        builder.b("__RequestVerificationToken", factory.token);
        builder.b("Cookie", factory.cookie);
        builder.b("Accept-Language", "");
        builder.b("Connection", "Keep-Alive");
        builder.b("x-requested-with", "XMLHttpRequest");
        return chain.a(builder.c());
    }
}
