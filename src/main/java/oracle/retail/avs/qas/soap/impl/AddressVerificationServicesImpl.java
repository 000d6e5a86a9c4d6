package oracle.retail.avs.qas.soap.impl;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.avs.qas.soap.IAddressVerificationSearchEngineHelper;
import oracle.retail.avs.qas.soap.ISearchOkResponse;
import oracle.retail.avs.qas.soap.IStringListResponse;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.IAddressVerificationServices;
import oracle.retail.xstore.avs.ILicencedCountriesResponse;
import oracle.retail.xstore.avs.impl.exceptions.AvsConfigurationException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is the implementation of all methods in the IAddressVerificationServices interface. There is
 * a IAddressVerificationSearchEngineHelper implementation per Search Engine that can be
 * implemented individual. The search engine to use is based upon the QASCountryConversionBean
 * Spring beans mappings.
 *
 */
public class AddressVerificationServicesImpl implements IAddressVerificationServices {

  private static final Logger _logger = LogManager.getLogger(AddressVerificationServicesImpl.class);

  // Map used for looking up engine types for countries
  private Map<String, String> _countryCodeToEngineMap;

  // Map used for looking up engine helpers for engine types
  private Map<String, IAddressVerificationSearchEngineHelper> _engineTypeToHelperMap;

  // This is the service handler factory.
  @Inject
  private IServiceHandlerFactory _serviceHandlerFactory;

  // List of the search engine helpers (injected Spring beans) to be used to process a search Engine
  // request.
  @Inject
  private List<IAddressVerificationSearchEngineHelper> _engineHelperList;

  // This is the country conversion list from the QASCountryConversionBean Spring beans.
  @Inject
  private List<QASCountryConversionBean> _conversionList;

  /**
   * {@inheritDoc}
   */
  @Override
  public IAddressVerificationResponse getAddress(IAddressVerificationRequest argRequest) {

    _logger.traceEntry();

    // The helper lookup also writes the engine type value onto the caller's request, which later
    // calls rely on. It throws AvsConfigurationException when the country or its engine type has
    // no mapping.
    IAddressVerificationSearchEngineHelper helper = getSearchEngineHelper(argRequest);
    IAddressVerificationResponse response = helper.getAddress(argRequest, this);

    return _logger.traceExit(response);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IAddressVerificationResponse searchForAddress(IAddressVerificationRequest argRequest) {

    _logger.traceEntry();

    // Same lookup as getAddress, so the caller's request is changed before the helper runs.
    IAddressVerificationSearchEngineHelper helper = getSearchEngineHelper(argRequest);
    IAddressVerificationResponse response = helper.searchForAddress(argRequest, this);

    return _logger.traceExit(response);

  }

  /**
   * This method will take a request and return the list of address prompts, if any, for the request
   * country.
   * 
   * @param argAddressRequest An IAddressVerificationRequest object. Can not be null.
   * @return An IStringListResponse object.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected IStringListResponse getAddressPromptsQAS(IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    IStringListResponse response = null;

    try {

      // The same service type both selects the handler and is passed on to it.
      IServiceHandler<IAddressVerificationRequest, IStringListResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.GET_ADDRESS_PROMPTS);

      // The handler for this type must return an IStringListResponse. Any other type raises
      // ClassCastException, which the general catch below wraps.
      response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.GET_ADDRESS_PROMPTS);

    } catch (ServiceException ex) {

      // Service exceptions pass through unchanged and are logged only at DEBUG. This catch must
      // stay ahead of the general one, which would otherwise make it unreachable and fail
      // compilation.
      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error(
          "A non-service exception occurred processing getAddressPrompts() request ["
              + argAddressRequest + "].", ex);
      // Anything else is logged with the request and wrapped, so callers only ever see
      // ServiceException. It is unchecked, since no throws clause is declared.
      throw new ServiceException(ex);

    }

    return _logger.traceExit(response);

  }

  /**
   * This method will take a request and return the list of available layouts, if any, for the
   * request country.
   * 
   * @param argAddressRequest An IAddressVerificationRequest object. Can not be null.
   * @return An IStringListResponse object.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected IStringListResponse getAvailableLayoutsQAS(IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    IStringListResponse response = null;

    try {

      // Same handling as getAddressPromptsQAS, keyed by GET_AVAILABLE_LAYOUTS.
      IServiceHandler<IAddressVerificationRequest, IStringListResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.GET_AVAILABLE_LAYOUTS);

      response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.GET_AVAILABLE_LAYOUTS);

    } catch (ServiceException ex) {

      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error(
          "A non-service exception occurred processing get available layouts request ["
              + argAddressRequest + "].", ex);
      throw new ServiceException(ex);

    }

    return _logger.traceExit(response);

  }

  /**
   * This method will take a request and return the list of available example addresses, if any, for
   * the request country.
   * 
   * @param argAddressRequest An IAddressVerificationRequest object. Can not be null.
   * @return An IStringListResponse object.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected IStringListResponse getExampleAddressesQAS(IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    IStringListResponse response = null;

    try {

      // Same handling as getAddressPromptsQAS, keyed by GET_EXAMPLE_ADDRESSES.
      IServiceHandler<IAddressVerificationRequest, IStringListResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.GET_EXAMPLE_ADDRESSES);

      response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.GET_EXAMPLE_ADDRESSES);

    } catch (ServiceException ex) {

      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error(
          "A non-service exception occurred processing get example addresses request ["
              + argAddressRequest + "].", ex);
      throw new ServiceException(ex);

    }

    return _logger.traceExit(response);

  }

  /**
   * This will return a formatted address retrieved from the given engine type. This will return the
   * entire formated address in a list where each value is a line.
   * 
   * @param argAddressRequest An IAddressVerificationRequest object. Can not be null.
   * @return An IAddressVerificationResponse object.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected IAddressVerificationResponse getFormattedAddressQAS(
      IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    IAddressVerificationResponse response = null;

    try {

      // The helpers call this to finish a lookup once a single non-range match is known.
      IServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.GET_ADDRESS);

      response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.GET_ADDRESS);

    } catch (ServiceException ex) {

      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error("A non-service exception occurred processing get formatted address request ["
          + argAddressRequest + "].", ex);
      throw new ServiceException(ex);

    }

    return _logger.traceExit(response);

  }

  /**
   * This method will retreive the available countries available from the applicable search engine.
   * 
   * @param argAddressRequest The IAddressVerificationRequest instance. Can not be null.
   * @return The ILicencedCountriesResponse object.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected ILicencedCountriesResponse getLicensedCountriesQAS(
      IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    ILicencedCountriesResponse response = null;

    try {

      // Same handling as the other calls, keyed by GET_LICENSED_COUNTRIES.
      IServiceHandler<IAddressVerificationRequest, ILicencedCountriesResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.GET_LICENSED_COUNTRIES);

      response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.GET_LICENSED_COUNTRIES);

    } catch (ServiceException ex) {

      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error(
          "A non-service exception occurred processing get licensed countries request ["
              + argAddressRequest + "].", ex);
      throw new ServiceException(ex);

    }

    return _logger.traceExit(response);
  }

  /**
   * This builds the maps from the country engine type beans and the search engine helper beans.
   */
  protected void init() {

    // Both maps are rebuilt from scratch, so calling init again drops earlier entries. Until init
    // has run, both maps are null and every lookup fails with NullPointerException.
    _countryCodeToEngineMap = new HashMap<>();

    for (QASCountryConversionBean conversionBean : _conversionList) {

      // verify the engine type value contains support name components.
      if ((!conversionBean.getEngineType().contains(IAddressVerificationSearchEngineHelper.VERIFICATION))
          && (!conversionBean.getEngineType().contains(IAddressVerificationSearchEngineHelper.SINGLELINE))) {

        // The engine type must hold one of these words because getEngineTypeLookupValue reduces it
        // to one of them. For example, 'MexVerification' passes and becomes 'Verification'. A
        // single bad bean stops the whole init.
        throw new AvsConfigurationException("The enginType in the Country Conversion bean mus have "
            + "'Verification' or 'Singleline' as part of its name.");
      }

      // A later bean for the same country code replaces the earlier one.
      _countryCodeToEngineMap.put(conversionBean.getCountryISOCode(), conversionBean.getEngineType());

    }

    _engineTypeToHelperMap = new HashMap<>();

    // Helpers are keyed by their own getEngineType(), which must equal a conversion bean's
    // engineType exactly, such as 'MexVerification'. When two helpers report the same type, only
    // the last one in the list is kept.
    _engineHelperList.forEach(helperBean -> _engineTypeToHelperMap.put(
        helperBean.getEngineType(), helperBean));

  }

  /**
   * This method take the given the request and verify if it is valid for a search to be performed.
   * 
   * @param argAddressRequest An IAddressVerificationRequest object. Can not be null.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected void isSearchOkQAS(IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    try {

      IServiceHandler<IAddressVerificationRequest, ISearchOkResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.IS_SEARCH_OK);

      // The response is only traced, so the caller is stopped only by an exception from the
      // handler.
      ISearchOkResponse response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.IS_SEARCH_OK);

      _logger.traceExit(response);

    } catch (ServiceException ex) {

      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error("A non-service exception occurred processing search ok request ["
          + argAddressRequest + "].", ex);
      throw new ServiceException(ex);

    }

  }

  /**
   * This method will take the picklist location from the address request and return a list of
   * refined addresses.
   * 
   * @param argAddressRequest An IAddressVerificationRequest object. Can not be null.
   * @return An IAddressVerificationResponse object.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected IAddressVerificationResponse refineSearchForAddress(
      IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    IAddressVerificationResponse response = null;

    try {

      IServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.REFINE_SEARCH_ADDRESS);

      // The helpers read getMatches().get(0) from this result, so an empty match list fails in the
      // caller.
      response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.REFINE_SEARCH_ADDRESS);

    } catch (ServiceException ex) {

      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error(
          "A non-service exception occurred processing refineSearchForAddress() request ["
              + argAddressRequest + "].", ex);
      throw new ServiceException(ex);

    }

    return _logger.traceExit(response);

  }

  /**
   * This method will take the request and return a list of matching addresses to the search values
   * in the request.
   * 
   * @param argAddressRequest An IAddressVerificationRequest object. Can not be null.
   * @return An IAddressVerificationResponse object.
   * @throws ServiceException If any error occurs processing the request.
   */
  protected IAddressVerificationResponse searchForAddressQAS(
      IAddressVerificationRequest argAddressRequest) {

    _logger.traceEntry("request: {}", argAddressRequest);

    IAddressVerificationResponse response = null;

    try {

      IServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> retrieveHandler =
          _serviceHandlerFactory.getServiceHandler(QASServiceTypes.SEARCH_ADDRESS);

      response =
          retrieveHandler.handleService(argAddressRequest,
              QASServiceTypes.SEARCH_ADDRESS);

    } catch (ServiceException ex) {

      throw _logger.throwing(Level.DEBUG, ex);

    } catch (Exception ex) {

      _logger.error("A non-service exception occurred processing search for address request ["
          + argAddressRequest + "].", ex);
      throw new ServiceException(ex);

    }

    return _logger.traceExit(response);

  }

  /**
   * This method will determine if the engine type name contains a base engine type needed for
   * enumeration lookup.
   * 
   * @param argName The engine type as a String object. Can not be null or empty.
   * @return The enumeration engine type value as a String object. Possible values: Verification,
   *         Singleline. Singleline is returned when the name does not contain Verification.
   */
  private String getEngineTypeLookupValue(String argName) {

    String engineType = null;

    // This check comes first, so a name holding both words maps to Verification. For example,
    // 'MexVerification' gives 'Verification' and 'Singleline' gives 'Singleline'.
    if (argName.contains(IAddressVerificationSearchEngineHelper.VERIFICATION)) {
      engineType = IAddressVerificationSearchEngineHelper.VERIFICATION;
    }

    else {
      engineType = IAddressVerificationSearchEngineHelper.SINGLELINE;
    }

    return engineType;
  }

  private IAddressVerificationSearchEngineHelper getSearchEngineHelper(
      IAddressVerificationRequest argRequest) {

    // A missing country must fail here with a configuration error rather than continue with a null
    // engine type.
    if (!_countryCodeToEngineMap.containsKey(argRequest.getCountryCode())) {

      throw new AvsConfigurationException("No Search Engine Type is is available for ["
          + argRequest.getCountryCode()
          + "]. Add a QASCountryConversionBean Spring bean for this country.");

    }

    String engineType = _countryCodeToEngineMap.get(argRequest.getCountryCode());
    // The lookup value is written before the helper check, so the request is changed even when the
    // next check throws.
    argRequest.setEngineTypeValue(getEngineTypeLookupValue(engineType));

    // The full engine type selects the helper, not the lookup value. This lets 'MexVerification'
    // and 'Verification' use different helpers.
    if (!_engineTypeToHelperMap.containsKey(engineType)) {

      throw new AvsConfigurationException("No Search Engine Helper is available for the ["
          + engineType + "] search engine. Add a IAddressVerificationSearchEngineHelper "
          + "Spring bean for this engine type.");

    }

    return _engineTypeToHelperMap.get(engineType);

  }

}
