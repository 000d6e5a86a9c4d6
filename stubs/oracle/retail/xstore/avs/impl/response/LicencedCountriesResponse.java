/* Stand-in for the host program's licensed countries response (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs.impl.response;

import java.util.List;

import oracle.retail.xstore.avs.ILicencedCountriesResponse;

public class LicencedCountriesResponse implements ILicencedCountriesResponse {
    private List<String> _licencedCountries;

    @Override
    public List<String> getLicencedCountries() {
        return _licencedCountries;
    }

    @Override
    public void setLicencedCountries(List<String> argCountries) {
        _licencedCountries = argCountries;
    }

    @Override
    public String toString() {
        return "licencedCountries=" + _licencedCountries;
    }
}
