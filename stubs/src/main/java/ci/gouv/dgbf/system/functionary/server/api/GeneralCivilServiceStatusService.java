// Stands in for the functionary server's service of this kind, with its requests.
package ci.gouv.dgbf.system.functionary.server.api;

public interface GeneralCivilServiceStatusService {

	class GeneralCivilServiceStatusCreateRequestDto extends AbstractRequestDto {
	}

	class GeneralCivilServiceStatusUpdateRequestDto extends AbstractRequestDto {
	}
}
