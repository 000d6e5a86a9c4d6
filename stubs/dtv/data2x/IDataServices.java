/* Stand-in for the host program's data services type (stubs/): plain, with only the members this plug-in calls. */
package dtv.data2x;

public interface IDataServices {

    Object create(Class<?> argType);
}
