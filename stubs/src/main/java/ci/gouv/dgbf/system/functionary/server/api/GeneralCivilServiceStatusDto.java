// Stands in for the functionary server's row of this kind.
package ci.gouv.dgbf.system.functionary.server.api;

public class GeneralCivilServiceStatusDto extends AbstractDto {
}
