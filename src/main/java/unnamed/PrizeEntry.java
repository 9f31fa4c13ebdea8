package unnamed;

/**
 * Plain mutable record of one prize: amount, name, quantity, serial and tier.
 */
public final class PrizeEntry {
    public int amount;
    public String name;
    public int quantity;
    public String serial;
    public int tier;
}
