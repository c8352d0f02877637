// Stand-in for the mediation SDK's AdapterLoadError (type only): an adapter load failure reported to tracking.
package com.unity3d.mediation.mediationadapter.errors;

public class AdapterLoadError extends AdapterError {
}
