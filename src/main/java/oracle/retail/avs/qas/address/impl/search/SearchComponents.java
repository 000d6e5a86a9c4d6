package oracle.retail.avs.qas.address.impl.search;

import java.util.List;

/**
 * Search terms that are not tied to a specific address field. The search handler always fills this
 * with a one-element list.
 */
@SuppressWarnings("nls")
public class SearchComponents {
    List<String> unspecified;

    /**
     * @return the unspecified
     */
    public List<String> getUnspecified() {
        return unspecified;
    }
    /**
     * @param argUnspecified the unspecified to set
     */
    public void setUnspecified(List<String> argUnspecified) {
        unspecified = argUnspecified;
    }
    
}
