package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import rx.Single;

/**
 * Loads a ThisMonthResponse for a number.
 */
public final class ThisMonthUseCase {

  protected ResultRepository repository;

  public ThisMonthUseCase(ResultRepository repository) {
    this.repository = repository;
  }

  /**
   * Load this month result for the number from the repository source.
   */
  public final Single<ThisMonthResponse> loadThisMonth(String number) {
    ResultRepository resultRepository = repository;
    // One source instance feeds both the this-month fetch and ThisMonthFallback, which also
    // receives the draw month name before mapping.
    ResultRepository.ResultSource source = resultRepository.sourceFor(number);
    return Single.zip(
        resultRepository.drawDateProvider.getDrawMonthName(),
        source.thisMonth(number, true),
        new ThisMonthFallback(resultRepository, source, number)
    ).flatMap(new ThisMonthSourceCast(resultRepository));
  }
}
