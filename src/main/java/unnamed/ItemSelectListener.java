/*
 * Callback that receives the position of the item the user selected.
 */
package unnamed;

public interface ItemSelectListener {
    void onItemSelected(int position);
}
