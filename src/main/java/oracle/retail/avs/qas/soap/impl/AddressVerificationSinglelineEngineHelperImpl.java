package oracle.retail.avs.qas.soap.impl;

import oracle.retail.avs.qas.soap.IAddressVerificationSearchEngineHelper;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;

/**
 * This is the implementation of all methods in the IAddressVerificationSearchEngineHelper interface
 * for the Single Line search engine.
 *
 */
public class AddressVerificationSinglelineEngineHelperImpl
    implements IAddressVerificationSearchEngineHelper {

  /**
   * {@inheritDoc}
   */
  @Override
  public IAddressVerificationResponse getAddress(IAddressVerificationRequest argRequest,
      AddressVerificationServicesImpl argServices) {

    // Verify if the selected address is a range of addresses.
    if (argRequest.getSelectedAddress().isRangeOfAddresses()) {

      // If a range of address then perform a refine using the picklist entry from the search for
      // address.
      IAddressVerificationRequest request = new AddressVerificationRequest();
      // The first refinement sends only the selected range and the country, with no engine type or
      // refine term.
      request.setSelectedAddress(argRequest.getSelectedAddress());
      request.setCountryCode(argRequest.getCountryCode());

      IAddressVerificationResponse response = argServices.refineSearchForAddress(request);

      // A picklist item must be retrieved so the address line can be used for the next search.
      request = new AddressVerificationRequest();

      // The first match is assumed to be present; an empty match list throws
      // IndexOutOfBoundsException here.
      request.setSelectedAddress(response.getMatches().get(0));
      // The second refinement applies the caller's refine term to that first picklist entry.
      request.setSearchRefineTerm(argRequest.getSearchRefineTerm());
      request.setCountryCode(argRequest.getCountryCode());

      // Now perform a refinement using the first picklist item from the previous refinement.
      response = argServices.refineSearchForAddress(request);
      // Only the first match of the second refinement decides whether the user must add more
      // input.
      IAddressLineAndAddressId lineAndId = response.getMatches().get(0);

      // One more check is needed since two refinement was done. If the selected address is still a
      // range of address then the user must be prompted for additional input (i.e. APT#, etc).
      if (lineAndId.isRangeOfAddresses()) {

        // Return the address match from the refinement request result.
        return response;

      }else {

        // Otherwise retrieve the formatted address.
        request = new AddressVerificationRequest();
        request.setCountryCode(argRequest.getCountryCode());
        // The formatted-address call needs the engine type value set by the service lookup, so it
        // is copied onto the new request.
        request.setEngineTypeValue(argRequest.getEngineTypeValue());
        request.setSelectedAddress(lineAndId);

        response = argServices.getFormattedAddressQAS(request);

      }

      return response;

    }

    // A selection that is not a range is formatted directly from the caller's request.
    return argServices.getFormattedAddressQAS(argRequest);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEngineType() {
    return SINGLELINE;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IAddressVerificationResponse searchForAddress(IAddressVerificationRequest argAddressRequest,
      AddressVerificationServicesImpl argServices) {

    // Verify if a search can be done before doing a search.
    argServices.isSearchOkQAS(argAddressRequest);

    // The search runs only when isSearchOkQAS returned without throwing.
    IAddressVerificationResponse response = argServices.searchForAddressQAS(argAddressRequest);

    // If there is only one match then retrieve the formatted address.
    // Do not retrieve formatted address for a range of addresses.
    if ((response.getMatches().size() == 1)
        && (!response.getMatches().get(0).isRangeOfAddresses())) {

      IAddressVerificationRequest request = new AddressVerificationRequest();
      request.setCountryCode(argAddressRequest.getCountryCode());
      request.setSelectedAddress(response.getMatches().get(0));
      request.setEngineTypeValue(argAddressRequest.getEngineTypeValue());

      response = argServices.getFormattedAddressQAS(request);

    }

    return response;

  }

}
