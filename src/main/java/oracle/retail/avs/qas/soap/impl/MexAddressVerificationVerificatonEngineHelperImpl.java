package oracle.retail.avs.qas.soap.impl;

import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsSelectionNotValidException;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;

/**
 * This is the implementation of all methods in the IAddressVerificationSearchEngineHelper interface
 * for the Verification search engine that handles Mexico addresses.
 *
 */
public class MexAddressVerificationVerificatonEngineHelperImpl
    extends AddressVerificationVerificatonEngineHelperImpl {

  /**
   * {@inheritDoc}
   */
  @Override
  public IAddressVerificationResponse getAddress(IAddressVerificationRequest argRequest,
      AddressVerificationServicesImpl argServices) {

    // Verify if the selected address is a range of addresses.
    if (argRequest.getSelectedAddress().isRangeOfAddresses()) {

      // If a range of address then perform a refine using the picklist provided by the calling
      // application since the selected range of addresses were provided by QAS.
      IAddressVerificationRequest request = new AddressVerificationRequest();
      request.setSelectedAddress(argRequest.getSelectedAddress());
      request.setCountryCode(argRequest.getCountryCode());
      // Unlike the base helper, a single refinement carries both the engine type value and the
      // caller's refine term.
      request.setEngineTypeValue(argRequest.getEngineTypeValue());
      request.setSearchRefineTerm(argRequest.getSearchRefineTerm());

      IAddressVerificationResponse response = argServices.refineSearchForAddress(request);

      // If the response is still requesting additional data then return the response.
      if (response.getSearchResult().equals(SearchResultEnum.ADDITIONAL_DATA_NEEDED)) {

        // ADDITIONAL_DATA_NEEDED is returned before the match count is checked, so the user can
        // supply more input.
        return response;

      } else if (response.getOriginalReponsePicklistSize() > 1) {

        // If the response has only one match the refine search was successful so do not need to
        // check this condition. Otherwise no selection was made since the address line was not
        // verified.
        throw new AvsSelectionNotValidException(
            "The address line entered is invalid for the selected address.", null);

      }

      // Return a QAS formatted address.
      request = new AddressVerificationRequest();

      // Only one match is expected as the address was a complete address.
      // Now retrieve the formatted address using the id of the found address.
      IAddressLineAndAddressId lineAndId = new AddressLineAndAddressIdImpl();
      // Reaching here means at most one match, and zero matches throw IndexOutOfBoundsException at
      // get(0).
      lineAndId.setAddressId(response.getMatches().get(0).getAddressId());

      request.setSelectedAddress(lineAndId);
      request.setSearchRefineTerm(argRequest.getSearchRefineTerm());
      request.setCountryCode(argRequest.getCountryCode());

      // Only the id of that match is sent to fetch the formatted address.
      response = argServices.getFormattedAddressQAS(request);

      return response;

    }

    return argServices.getFormattedAddressQAS(argRequest);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEngineType() {
    // This name contains 'Verification', so init accepts it and requests carry the lookup value
    // 'Verification'. Conversion beans must use this exact name to reach this helper.
    return MEX_VERIFICATION;
  }

}
