/* Stand-in for the host program's service response type (stubs/): plain, with only the members this plug-in calls. */
package dtv.service.req;

public interface IServiceResponse {
}
