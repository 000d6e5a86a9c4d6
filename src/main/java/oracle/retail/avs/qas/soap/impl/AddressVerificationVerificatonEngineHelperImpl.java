package oracle.retail.avs.qas.soap.impl;

import dtv.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.retail.avs.qas.soap.IAddressVerificationSearchEngineHelper;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.SearchResultEnum;
import oracle.retail.xstore.avs.impl.exceptions.AvsSelectionNotValidException;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;

/**
 * This is the implementation of all methods in the IAddressVerificationSearchEngineHelper interface
 * for the Verification search engine.
 *
 */
public class AddressVerificationVerificatonEngineHelperImpl
    implements IAddressVerificationSearchEngineHelper {

  /** US Postal Code Pattern. Valid values: #####-#### where # is any digit. **/
  private static final Pattern US_POSTAL_CODE_PATTERN = Pattern.compile("[0-9]{5}-[0-9]{4}");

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

      IAddressVerificationResponse response = argServices.refineSearchForAddress(request);

      // This is the picklist size of the first refinement, kept to tell whether the second
      // refinement narrowed anything.
      int addressCount = response.getOriginalReponsePicklistSize();

      request = new AddressVerificationRequest();

      // Since the range of addresses were provided by QAS a picklist item must be retrieved so the
      // address line can be retrieved for performing the next search.
      IAddressLineAndAddressId lineAndId = new AddressLineAndAddressIdImpl();
      lineAndId.setAddressId(response.getMatches().get(0).getAddressId());

      // Only the address id of the first match is carried over, not its address line.
      request.setSelectedAddress(lineAndId);
      request.setSearchRefineTerm(argRequest.getSearchRefineTerm());
      // After this refinement, the selection is rejected when more than one entry remains, the
      // size equals the first refinement's, and the first line lacks the refine term. For example,
      // sizes 12 and 12 with '4B' absent from the first line throw AvsSelectionNotValidException.
      request.setCountryCode(argRequest.getCountryCode());

      // Now perform a refinement using the id of the first picklist item from the previous
      // refinement.
      response = argServices.refineSearchForAddress(request);

      // If the response is still requesting additional data then do not search using the zip code
      // and return the response.
      if (response.getSearchResult().equals(SearchResultEnum.ADDITIONAL_DATA_NEEDED)) {

        // Return the address match and indicator from refinement request result.
        return response;

      } else if ((response.getOriginalReponsePicklistSize() > 1)
          && (response.getOriginalReponsePicklistSize() == addressCount)
          && (!response.getMatches().get(0).getAddressLine()
              .contains(argRequest.getSearchRefineTerm()))) {

        // If the response has only one match the refine search was successful so do not need to
        // check this condition. Otherwise no selection was made since the address line was not
        // verified.
        throw new AvsSelectionNotValidException(
            "The address line entered is invalid for the selected address.", null);

      } else {

        // Search again using the address line and any postal code of the first match.
        request =
            this.getNewAddressSearchRequest(response.getMatches().get(0), argRequest.getCountryCode());

        // The new search carries no selected address, so it matches on the line text and postal
        // code.
        request.setEngineTypeValue(argRequest.getEngineTypeValue());

        // Perform a search so a picklist item can be retrieved instead of just performing a
        // getAddressFormatted call.
        response = argServices.searchForAddressQAS(request);

      }

      // This returns a search picklist, not a formatted address.
      return response;

    }

    return argServices.getFormattedAddressQAS(argRequest);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEngineType() {
    return VERIFICATION;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IAddressVerificationResponse searchForAddress(IAddressVerificationRequest argRequest,
      AddressVerificationServicesImpl argServices) {

    // Verify if a search can be done before doing a search.
    argServices.isSearchOkQAS(argRequest);

    IAddressVerificationResponse response = argServices.searchForAddressQAS(argRequest);

    // If there is one unverified address in the list then retrieve the formatted address.
    if (response.getSearchResult() == SearchResultEnum.ONE_UNVERIFIED_ADDRESS_IN_LIST) {

      IAddressVerificationRequest request = new AddressVerificationRequest();
      request.setCountryCode(argRequest.getCountryCode());
      request.setEngineTypeValue(argRequest.getEngineTypeValue());
      // With ONE_UNVERIFIED_ADDRESS_IN_LIST the single match to format is at index 0.
      request.setSelectedAddress(response.getMatches().get(0));

      // Keep the not complete indicator of the search result on the formatted address.
      boolean notComplete = response.isRetrievedAddressNotComplete();

      // The formatted response replaces the search response, so the not-complete flag has to be
      // read before this call and copied back after it.
      response = argServices.getFormattedAddressQAS(request);
      response.setRetrievedAddressNotComplete(notComplete);

    }

    return response;

  }

  /**
   * Builds a fresh search request whose term is the match's address line plus its postal code,
   * with a US ZIP+4 cut to five digits. For example, '1 Main St' with '12345-6789' gives '1 Main
   * St, 12345'.
   */
  private AddressVerificationRequest getNewAddressSearchRequest(IAddressLineAndAddressId argLineAndId,
      String argCountryCode) {

    String addressLine = argLineAndId.getAddressLine();
    String postalCode = argLineAndId.getPostalCode();

    // If a US postal code then just pass the five digit zip code.
    Matcher matcher = US_POSTAL_CODE_PATTERN.matcher(postalCode);

    // matches() requires the whole string to fit, so '12345-6789' is cut while '12345' or 'SW1A
    // 1AA' stay unchanged.
    if (matcher.matches()) {
      postalCode = postalCode.substring(0, 5);
    }

    // Now append the postal code to the address line field to perform the search.
    if (!StringUtils.isEmpty(postalCode)) {
      // With an empty postal code the line is used alone, with no trailing comma.
      addressLine = addressLine + ", " + postalCode;
    }

    AddressVerificationRequest request = new AddressVerificationRequest();
    request.setCountryCode(argCountryCode);
    request.setSearchRefineTerm(addressLine);

    return request;

  }

}
