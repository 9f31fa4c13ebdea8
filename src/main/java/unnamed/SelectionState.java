/*
 * Serializable holder for one column's selection: column is fixed at construction, the Integer
 * fields stay null until assigned, and dirty starts false.
 */
package unnamed;

import java.io.Serializable;

public final class SelectionState implements Serializable {

    public int column;
    public String label;
    public Integer minIndex;
    public Integer maxIndex;
    public Integer selection;
    public Integer count;
    public boolean dirty = false;
    
    public SelectionState(int column) {
        this.column = column;
    }

    public final void setSelection(int selection) {
        this.selection = selection;
    }
}
