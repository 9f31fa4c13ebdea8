/*
 * Fetches prize-check results for one bond number through the gateway's nsi endpoints, using the
 * same ResultSource contract and cache header rule as the holder repository.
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
public final class NsiPrizeCheckRepository implements ResultRepository.ResultSource {

    private final GatewayService gatewayService;

    @Inject
    public NsiPrizeCheckRepository(GatewayService gatewayService) {
        this.gatewayService = gatewayService;
    }

    @Override
    public Single<ThisMonthResponse> thisMonth(String bondNumber, boolean useCache) {
        // A useCache of false adds no-cache to the header.
        return gatewayService.nsiCheck(bondNumber, CacheControlHeaders.cacheControlFor(useCache));
    }

    @Override
    public Single<LastSixMonthResponse> lastSixMonths(String bondNumber, boolean useCache) {
        return gatewayService.nsiLastSixMonth(bondNumber, CacheControlHeaders.cacheControlFor(useCache));
    }

    @Override
    public Single<UnclaimedResponse> unclaimed(String bondNumber, boolean useCache) {
        return gatewayService.nsiUnclaimed(bondNumber, CacheControlHeaders.cacheControlFor(useCache));
    }
}
