// Stands in for the functionary server's base create and update request.
package ci.gouv.dgbf.system.functionary.server.api;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractRequestDto {

	String identifier, code, name, auditWho;
}
