package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import rx.Single;

/**
 * Loads an UnclaimedResponse for a number.
 */
public final class UnclaimedUseCase {

  protected ResultRepository repository;

  public UnclaimedUseCase(ResultRepository repository) {
    this.repository = repository;
  }

  /**
   * Load the unclaimed result for the number from the repository source.
   */
  public final Single<UnclaimedResponse> loadUnclaimed(String number) {
    ResultRepository resultRepository = repository;
    // One source instance feeds both the unclaimed fetch and UnclaimedFallback, which also receives
    // the draw month name before mapping.
    ResultRepository.ResultSource source = resultRepository.sourceFor(number);
    return Single.zip(
        resultRepository.drawDateProvider.getDrawMonthName(),
        source.unclaimed(number, true),
        new UnclaimedFallback(resultRepository, source, number)
    ).flatMap(new UnclaimedSourceCast(resultRepository));
  }
}
