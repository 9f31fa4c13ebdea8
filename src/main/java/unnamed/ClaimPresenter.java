package unnamed;

import java.util.List;

import javax.inject.Inject;

public final class ClaimPresenter extends BasePresenter<ClaimView> {
    public List<Integer> themes = ThemeStore.getThemeResources();
    @Inject
    protected MonthIndexProvider monthIndexProvider;

    @Inject
    public ThemeStore themeStore;

    @Inject
    public ClaimPresenter() {
    }

    /**
     * index is a position in themes, the month themes from January. Nothing happens without a
     * view.
     */
    public final void selectItem(int index) {
        if (this.view != null) {
            this.themeStore.setTheme(this.themes.get(index).intValue());
            // Shows the value read back from themeStore, not the raw list entry.
            this.view.showTheme(this.themeStore.getTheme());
        }
    }

    public final int getTheme() {
        return this.monthIndexProvider.getMonthIndex();
    }
}
