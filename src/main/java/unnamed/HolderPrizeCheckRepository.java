/*
 * Fetches prize-check results for one bond number through the gateway's holder endpoints. Each of
 * the three queries passes a Cache-Control header from CacheControlHeaders, so useCache false asks
 * for a fresh response.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;
import com.renralin.nsi.prizechecker.data.network.GatewayService;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public final class HolderPrizeCheckRepository implements ResultRepository.ResultSource {

    private final GatewayService gatewayService;

    @Inject
    public HolderPrizeCheckRepository(GatewayService gatewayService) {
        this.gatewayService = gatewayService;
    }

    @Override
    public Single<ThisMonthResponse> thisMonth(String bondNumber, boolean useCache) {
        // The header value is derived from useCache alone; the bond number is passed through
        // unchanged.
        return gatewayService.holderCheck(bondNumber, CacheControlHeaders.cacheControlFor(useCache));
    }

    @Override
    public Single<LastSixMonthResponse> lastSixMonths(String bondNumber, boolean useCache) {
        return gatewayService.holderLastSixMonth(bondNumber, CacheControlHeaders.cacheControlFor(useCache));
    }

    @Override
    public Single<UnclaimedResponse> unclaimed(String bondNumber, boolean useCache) {
        return gatewayService.holderUnclaimed(bondNumber, CacheControlHeaders.cacheControlFor(useCache));
    }
}
