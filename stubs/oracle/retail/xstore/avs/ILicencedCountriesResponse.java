/* Stand-in for the host program's licensed countries response type (stubs/): plain, with only the members this plug-in calls. */
package oracle.retail.xstore.avs;

import dtv.service.req.IServiceResponse;

import java.util.List;

public interface ILicencedCountriesResponse extends IServiceResponse {

    List<String> getLicencedCountries();

    void setLicencedCountries(List<String> argCountries);
}
