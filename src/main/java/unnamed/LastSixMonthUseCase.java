/*
 * Loads the last-six-months result for a number. The draw month name and the source's six-month
 * fetch are zipped through LastSixMonthsFallback, and the result is flat-mapped through
 * LastSixMonthsSourceCast.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;

import rx.Single;

public final class LastSixMonthUseCase {

  protected ResultRepository repository;

  public LastSixMonthUseCase(ResultRepository repository) {
    this.repository = repository;
  }

  public final Single<LastSixMonthResponse> loadLastSixMonths(String number) {
    ResultRepository resultRepository = repository;
    // The same source serves both the six-month fetch and LastSixMonthsFallback, so they read from
    // one source.
    ResultRepository.ResultSource source = resultRepository.sourceFor(number);
    // zip emits only after both Singles succeed; an error from either ends the whole chain.
    return Single.zip(
            resultRepository.drawDateProvider.getDrawMonthName(),
            source.lastSixMonths(number, true),
            new LastSixMonthsFallback(resultRepository, source, number)
    ).flatMap(new LastSixMonthsSourceCast(resultRepository));
  }
}
