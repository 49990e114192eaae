package cost;

/**
 * What a call to a premium number costs, as the overlay shows it.
 */
public final class CostInfo {

    private final String mPrice;

    public CostInfo(String price) {
        mPrice = price;
    }

    public String getPrice() {
        return mPrice;
    }
}
