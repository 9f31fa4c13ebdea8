package com.renralin.nsi.prizechecker.data.network;

import com.renralin.nsi.prizechecker.data.entities.DrawDateResponse;
import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Single;

public interface GatewayService {
    /*Main end point for Get This Month's Prize Holder Details*/
    @GET("thismonth-holder/{holder_no}")
    Single<ThisMonthResponse> holderCheck(@Path("holder_no") String bondNumber,
                                          @Header("Cache-Control") String cacheControl);

    /*Main end point for Get This Month's Prize Details by NSI number*/
    @GET("thismonth-nsi/{nsi_no}")
    Single<ThisMonthResponse> nsiCheck(@Path("nsi_no") String bondNumber,
                                       @Header("Cache-Control") String cacheControl);

    /*Main end point to get the last six months` winning draws of Holder*/
    @GET("lastsixmonth-holder/{nsi_no}")
    Single<LastSixMonthResponse> holderLastSixMonth(@Path("nsi_no") String bondNumber,
                                                    @Header("Cache-Control") String cacheControl);


    /*Main end point to get the last six months` winning draws by NSI number*/
    @GET("lastsixmonth-nsi/{holder_no}")
    Single<LastSixMonthResponse> nsiLastSixMonth(@Path("holder_no") String bondNumber,
                                                 @Header("Cache-Control") String cacheControl);

    /*Main end point to get all unclaimed winning draw`s of Holder*/
    @GET("unclaimedprize-holder/{nsi_no}")
    Single<UnclaimedResponse> holderUnclaimed(@Path("nsi_no") String bondNumber,
                                              @Header("Cache-Control") String cacheControl);

    /*Main end point to get all unclaimed winning draw`s by NSI number*/
    @GET("unclaimedprize-nsi/{holder_no}")
    Single<UnclaimedResponse> nsiUnclaimed(@Path("holder_no") String bondNumber,
                                           @Header("Cache-Control") String cacheControl);

    /**
     * The only call without a number in the path, so it takes just the Cache-Control header value.
     */
    @GET("drawdate")
    Single<DrawDateResponse> drawDate(@Header("Cache-Control") String cacheControl);
}
