/*
 * Calls ThisMonthUseCase, LastSixMonthUseCase and UnclaimedUseCase over real HTTP against a
 * GatewayStub server on a free loopback port, whose answers come from a data file written before
 * each test. startGateway builds the GatewayService from the generated module factories, passing
 * each provider into the next. It then shares the service among the three repositories behind one
 * ResultRepository. The server's URL reaches the factories through the gateway.url system
 * property, which is set before they run and cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.renralin.nsi.prizechecker.data.entities.MonthResult;
import com.renralin.nsi.prizechecker.data.entities.ResultNotAvailableException;
import com.renralin.nsi.prizechecker.data.network.GatewayService;

import gateway.GatewayStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TimeZone;

import javax.inject.Provider;

import okhttp3.Cache;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

/**
 * The results use cases, joined as the app's Dagger factories join them, against the stand-in
 * gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultUseCasesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GatewayStub gateway;
    private Path data;
    private Cache cache;
    private ResultRepository repository;

    @Before
    public void startGateway() throws Exception {
        data = folder.newFile("data.txt").toPath();
        // 12345678T has two prizes in the current draw month and one two months back, and
        // 123456782 is known with none. 87654321Y has prizes one and seven months back, and
        // 876543216 has one unclaimed prize three months back and one claimed. 12345678909 is an
        // 11-character number, and every call for 11111111R fails with status 500.
        Files.write(data, String.join("\n",
                "holder 12345678T cur 100AB000001 25 true", "holder 12345678T cur 100AB000002 50 true",
                "holder 12345678T cur-2 100AB000003 25 true", "holder 123456782",
                "holder 87654321Y cur-1 400GH000001 50 true", "holder 87654321Y cur-7 400GH000002 25 true",
                "holder 876543216 cur-3 500JK000001 25 false", "holder 876543216 cur-1 500JK000002 50 true",
                "holder 12345678909 cur 300EF000001 25 true", "fail 500 11111111R").getBytes());
        // The server re-reads the file on each request, so a test can rewrite it after setup.
        gateway = GatewayStub.start(0, data);
        System.setProperty("gateway.url", gateway.baseUrl());

        NetworkModule network = new NetworkModule();
        ApiModule api = new ApiModule();
        Provider<Context> context = RuntimeEnvironment::getApplication;
        Provider<Gson> json = JsonProvidesFactory.create(network);
        // Kept in a field so a test can count the requests that went to the network.
        cache = CacheProvidesFactory.create(network, context).get();
        GatewayService service = ApiModuleProvideGatewayServiceFactory.create(api,
                NetworkClientFactory.create(network, () -> cache, ContextInterceptorFactory.create(network, context),
                        ResponseInterceptorFactory.create(network, json)),
                json, ApiModuleProvideBaseUrlFactory.create(api)).get();
        repository = new ResultRepository(new DrawDateProvider(service),
                new HolderPrizeCheckRepository(service), new NsiPrizeCheckRepository(service));
    }

    @After
    public void stopGateway() {
        System.clearProperty("gateway.url");
        gateway.stop();
    }

    @Test
    public void thisMonthTellsAWinningFromALosingHolder() {
        ThisMonthUseCase useCase = new ThisMonthUseCase(repository);
        MonthResult win = useCase.loadThisMonth("12345678T").toBlocking().value().getHolders().get(0).getThisMonth();
        assertEquals("win", win.getYear());
        assertEquals(2, win.getResults().size());
        assertEquals("lose", useCase.loadThisMonth("123456782").toBlocking().value()
                .getHolders().get(0).getThisMonth().getYear());
    }

    @Test
    public void lastSixMonthsGivesEarlierPrizes() {
        // The prize one month back is inside the six-month window and the one seven months back is
        // not, so one result remains.
        MonthResult result = new LastSixMonthUseCase(repository).loadLastSixMonths("87654321Y").toBlocking().value()
                .getHolders().get(0).getLastSixMonth();
        assertEquals("win", result.getYear());
        assertEquals("400GH000001", result.getResults().get(0).getBondNo());
        assertEquals(1, result.getResults().size());
    }

    @Test
    public void unclaimedGivesUnclaimedPrizes() {
        // Only the row marked unclaimed survives; the claimed prize one month back is left out.
        MonthResult result = new UnclaimedUseCase(repository).loadUnclaimed("876543216").toBlocking().value()
                .getHolders().get(0).getUnclaimed();
        assertEquals(1, result.getResults().size());
        assertEquals("500JK000001", result.getResults().get(0).getBondNo());
    }

    @Test
    public void elevenCharacterNumberGoesToTheNsiEndpoints() {
        // The stand-in answers an 11-character number only on the -nsi calls.
        MonthResult result = new ThisMonthUseCase(repository).loadThisMonth("12345678909").toBlocking().value()
                .getHolders().get(0).getThisMonth();
        assertEquals("win", result.getYear());
        assertEquals("300EF000001", result.getResults().get(0).getBondNo());
    }

    @Test
    public void answerForAnotherMonthIsRetriedOnceThenUnavailable() throws Exception {
        // West of London a draw on the 1st reads as the previous month, while the gateway names March.
        Files.write(data, "drawdate current=2020-03-01 next=2099-01-01\nholder 12345678T".getBytes());
        // The default zone is restored in finally, so a failed assertion cannot leave later tests
        // on New York time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            assertThrows(ResultNotAvailableException.class,
                    () -> new ThisMonthUseCase(repository).loadThisMonth("12345678T").toBlocking().value());
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals(3, cache.networkCount()); // draw date, results, one retry
    }

    @Test
    public void httpErrorReachesTheCaller() {
        // assertThrows hands back the exception, so the status from the fail line can be checked;
        // the use case passes HttpException on unwrapped.
        HttpException error = assertThrows(HttpException.class,
                () -> new UnclaimedUseCase(repository).loadUnclaimed("11111111R").toBlocking().value());
        assertEquals(500, error.code());
    }
}
