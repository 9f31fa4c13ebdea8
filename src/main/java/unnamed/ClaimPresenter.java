package unnamed;

import java.util.List;

import javax.inject.Inject;

public final class ClaimPresenter extends BasePresenter<ClaimView> {
    public List<Integer> indexes;
    @Inject
    protected MonthIndexProvider repository;

    @Inject
    public ThemeStore selection;

    @Inject
    public ClaimPresenter() {
    }

    /**
     * index is a position in indexes, which must be set and cover it. Nothing happens without a
     * view.
     */
    public final void selectItem(int index) {
        if (this.view != null) {
            this.selection.setTheme(this.indexes.get(index).intValue());
            // Shows the value read back from selection, not the raw list entry.
            this.view.showClaimAmount(this.selection.getTheme());
        }
    }

    public final int getBalance() {
        return this.repository.getMonthIndex();
    }
}
