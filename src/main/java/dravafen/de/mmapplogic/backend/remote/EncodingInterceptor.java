package dravafen.de.mmapplogic.backend.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The backend sends its XML and JSON in ISO-8859-1 without naming a charset. OkHttp would then
 * read them as UTF-8 and break the umlauts, so this names the charset on such answers.
 */
public class EncodingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain aChain) throws IOException {
        Response lResponse = aChain.proceed(aChain.request());
        ResponseBody lBody = lResponse.body();
        if (lBody == null || lBody.contentType() == null || lBody.contentType().charset() != null) {
            return lResponse;
        }
        MediaType lType = MediaType.get(lBody.contentType() + "; charset=ISO-8859-1");
        return lResponse.newBuilder().body(ResponseBody.create(lType, lBody.bytes())).build();
    }
}
