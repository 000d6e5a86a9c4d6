/* Stand-in for the host program's service handler type (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex;

public interface IServiceHandler<REQ, RESP> {

    RESP handleService(REQ argServiceRequest, ServiceType<REQ, RESP> argServiceType);
}
