/*
 * Command-line runner for the address, e-mail and telephone services. main picks the SOAP or REST
 * settings file from the first argument and loads it into a Spring context. run then builds one
 * request from the remaining arguments. Search and get commands go through the
 * address-verification services bean. prompts, layouts, examples, countries, email and phone go
 * through the handler factory, looked up by a service type. The answer is printed with its
 * toString; a ServiceException or IllegalArgumentException prints an error and exits with status
 * 1.
 */
package oracle.retail.avs.qas.example;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import oracle.retail.avs.qas.soap.IAddressVerificationSearchEngineHelper;
import oracle.retail.avs.qas.soap.impl.QASServiceTypes;
import oracle.retail.xstore.avs.IAddressLineAndAddressId;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationServices;
import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceRequest;
import oracle.retail.xstore.avs.email.validation.IEmailValidationServiceResponse;
import oracle.retail.xstore.avs.impl.AddressLineAndAddressIdImpl;
import oracle.retail.xstore.avs.impl.request.AddressVerificationRequest;
import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceRequest;
import oracle.retail.xstore.avs.phone.validation.ITelephoneServiceResponse;
import oracle.retail.xstore.avs.phone.validation.impl.request.TelephoneServiceRequest;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Does the host's part for one job: loads the settings of one address service, builds the request
 * from the arguments, calls the services or the factory's handler and prints the answer.
 */
public final class AvsExample {
    /**
     * Printed when there are no arguments, and returned by run for any command it does not know.
     */
    private static final String USAGE = String.join(System.lineSeparator(),
            "SOAP address service:",
            "  search <country> <terms>               e.g. search US \"Main Street, 10001\"",
            "  get <country> <id> <range> [<term>]    e.g. get US R0 true 22",
            "  prompts <country> [<engine>]           engine Verification (default) or Singleline",
            "  layouts <country> | examples <country> | countries",
            "REST address service and validation:",
            "  rest-search <country> <terms> | rest-get <country> <key>",
            "  email <address> | phone <number> [<country>]");

    /**
     * Public so the REST test looks up its handlers with these same two types.
     */
    public static final ServiceType<IEmailValidationServiceRequest, IEmailValidationServiceResponse> VALIDATE_EMAIL =
            new ServiceType<>("VALIDATE_EMAIL");
    public static final ServiceType<ITelephoneServiceRequest, ITelephoneServiceResponse> VALIDATE_TELEPHONE =
            new ServiceType<>("VALIDATE_TELEPHONE");

    private AvsExample() {
    }

    public static void main(String[] args) {
        // With no arguments nothing is loaded; the usage text is printed and main returns
        // normally.
        if (args.length == 0) {
            System.out.println(USAGE);
            return;
        }
        // SOAP unless the command starts with "rest-" or is email or phone. For example,
        // "rest-get" loads the REST file, "countries" loads the SOAP file, and an unknown word
        // such as "foo" also loads the SOAP file before run answers with the usage text.
        boolean soap = !args[0].startsWith("rest-") && !args[0].equals("email") && !args[0].equals("phone");
        // Try-with-resources closes the context after printing, and also when run throws.
        try (ClassPathXmlApplicationContext context =
                new ClassPathXmlApplicationContext(soap ? "qas-soap-services.xml" : "qas-rest-services.xml")) {
            System.out.println(run(context, args));
        } catch (ServiceException | IllegalArgumentException ex) {
            System.out.println("Error: " + ex);
            System.exit(1);
        }
    }

    /**
     * Returns the service's response object, or USAGE for an unknown command. Both beans are
     * fetched by type before the switch, so each command needs both in whichever settings file
     * main loaded.
     */
    static Object run(ClassPathXmlApplicationContext argContext, String[] args) {
        IAddressVerificationServices services = argContext.getBean(IAddressVerificationServices.class);
        IServiceHandlerFactory factory = argContext.getBean(IServiceHandlerFactory.class);
        IAddressVerificationRequest request = new AddressVerificationRequest();
        // Set for every command from the second argument, or null when there is none.
        request.setCountryCode(arg(args, 1));
        switch (args[0]) {
            case "search":
            case "rest-search":
                request.setSearchRefineTerm(arg(args, 2));
                return services.searchForAddress(request);
            case "get":
            case "rest-get":
                IAddressLineAndAddressId picked = new AddressLineAndAddressIdImpl();
                picked.setAddressId(arg(args, 2));
                // parseBoolean gives true only for "true" in any case; a missing argument arrives
                // as null and gives false.
                picked.setRangeOfAddresses(Boolean.parseBoolean(arg(args, 3)));
                request.setSelectedAddress(picked);
                // The fifth argument is optional; without it the term is null.
                request.setSearchRefineTerm(arg(args, 4));
                return services.getAddress(request);
            case "prompts":
                // With no third argument the engine defaults to VERIFICATION.
                request.setEngineTypeValue(
                        args.length > 2 ? args[2] : IAddressVerificationSearchEngineHelper.VERIFICATION);
                return handle(factory, QASServiceTypes.GET_ADDRESS_PROMPTS, request);
            case "layouts":
                return handle(factory, QASServiceTypes.GET_AVAILABLE_LAYOUTS, request);
            case "examples":
                return handle(factory, QASServiceTypes.GET_EXAMPLE_ADDRESSES, request);
            case "countries":
                return handle(factory, QASServiceTypes.GET_LICENSED_COUNTRIES, request);
            case "email":
                // The lambda supplies the request's single abstract method and returns the second
                // argument.
                IEmailValidationServiceRequest email = () -> args[1];
                return handle(factory, VALIDATE_EMAIL, email);
            case "phone":
                // The country is optional and is null when the third argument is missing.
                ITelephoneServiceRequest phone = new TelephoneServiceRequest(args[1], arg(args, 2));
                return handle(factory, VALIDATE_TELEPHONE, phone);
            default:
                return USAGE;
        }
    }

    /**
     * The shared type parameters tie the request to its response type, so each case gets the
     * handler's answer without a cast.
     */
    private static <REQ, RESP> RESP handle(IServiceHandlerFactory argFactory, ServiceType<REQ, RESP> argType,
            REQ argRequest) {
        return argFactory.getServiceHandler(argType).handleService(argRequest, argType);
    }

    /**
     * Returns null instead of throwing when the index is past the end, which is why optional
     * arguments can simply be omitted.
     */
    private static String arg(String[] args, int argIndex) {
        return (args.length > argIndex) ? args[argIndex] : null;
    }
}
