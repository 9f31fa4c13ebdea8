/*
 * Holds the state of a results screen in public fields set and read from outside, and offers two
 * operations: totalling the prizes of results and saving the ticket for drawId.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Result;

import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public final class ResultsPresenter extends BasePresenter<ResultsView> {
    protected TicketSaver    dataRepository;
    public    boolean     checked;
    public    boolean     empty;
    public    List<SelectionState> items;
    public    List<Result> results;
    public    boolean     loading;
    public    boolean     hasNext;

    public    int         firstIndex;
    public    int         lastIndex;

    public    boolean     visible;
    public  String  drawId;
    public    boolean     hasMillionPrizes, hasMidPrizes, hasSmallPrizes, midHeaderAdded, smallHeaderAdded;
    public    int         millionPosition, midPosition, lastItemPosition;

    @Inject
    public ResultsPresenter(TicketSaver dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * Adds getPrize() of each result to a total starting at 0, so an empty list yields 0 and a
     * null results list throws NullPointerException when the loop starts.
     */
    public final Integer getTotal(){
        Integer result = 0;

        for(Result r: results){
            result+= r.getPrize();
        }

        return result;
    }

    public int selectedIndex;

    /**
     * drawId must be set beforehand; saveTicket runs on the io scheduler and delivers on the main
     * thread, where the subscriber ignores items, completion and errors alike.
     */
    public final void loadResults() {
        disposables.add(dataRepository.saveTicket(drawId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onNext(Void ignored) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
