package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

/**
 * View which displays the data of a draw.
 */
public interface DrawView extends LoadingView {

    void openVideo(ThisMonthResponse rn);

    /**
     * DrawPresenter.loadDraw calls this when preferences say the banner was closed.
     */
    void hideFacebookButton();

    void showLoseScreen();

}
